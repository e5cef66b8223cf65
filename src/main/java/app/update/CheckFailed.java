/*
 * Value holder for a failed check that pairs an UpdateError with a flag recording whether the
 * check was started manually, compared field by field with the error matched by reference.
 */
package app.update;

public final class CheckFailed implements InstallState {
    public final UpdateError failure;
    public final boolean wasManual;

    public CheckFailed(UpdateError failure, boolean wasManual) {
        this.failure = failure;
        this.wasManual = wasManual;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckFailed)) {
            return false;
        }
        CheckFailed that = (CheckFailed) obj;
        // The error is compared with ==, not equals, so two failures holding distinct error
        // objects are unequal even if those objects look alike.
        if (failure != that.failure || wasManual != that.wasManual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual order is reversed here: the error's hash times 31 plus the flag's hash, so an
        // error hashing to 2 with wasManual true gives 62 + 1231 = 1293.
        return Boolean.hashCode(wasManual) + failure.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CheckFailed(failure=" + failure + ", wasManual=" + wasManual + ")";
    }
}
