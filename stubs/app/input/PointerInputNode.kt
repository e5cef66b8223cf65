/** Stand-in for Compose UI's pointer input node under a readable name: the same node as m1.b0_2. */
package app.input

typealias PointerInputNode = m1.b0_2
