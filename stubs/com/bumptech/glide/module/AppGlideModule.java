// Stand-in for com.bumptech.glide.module.AppGlideModule (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.module;

public abstract class AppGlideModule {
}
