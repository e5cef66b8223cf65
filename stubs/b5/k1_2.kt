package b5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Stand-in for kotlinx.coroutines' SupervisorJobImpl under its short name: hands on to SupervisorJob(parent). */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class k1_2(parent: Job?) : CompletableJob by SupervisorJob(parent), CoroutineContext
