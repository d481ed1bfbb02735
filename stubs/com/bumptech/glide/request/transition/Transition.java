// Stand-in for com.bumptech.glide.request.transition.Transition (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.request.transition;

/** Results are shown without animation, so requests pass a null Transition. */
public interface Transition<R> {
}
