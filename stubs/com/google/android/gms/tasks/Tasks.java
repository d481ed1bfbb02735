// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services Tasks): a plain stand-in making already finished tasks; only what the sign-in stand-in needs.
package com.google.android.gms.tasks;

/**
 * A failure of another type surfaces as IllegalStateException here; Play services throws
 * RuntimeExecutionException instead.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Done<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Done<>(null, exception);
    }

    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        Done(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            if (exception != null) {
                if (exceptionType.isInstance(exception)) {
                    throw exceptionType.cast(exception);
                }
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }
}
