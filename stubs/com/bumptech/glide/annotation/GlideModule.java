// Stand-in for com.bumptech.glide.annotation.GlideModule (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface GlideModule {
    String glideName() default "GlideApp";
}
