// Stand-in for com.bumptech.glide.Priority (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
