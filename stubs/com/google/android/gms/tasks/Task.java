// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks): a plain stand-in; only the members this app calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
