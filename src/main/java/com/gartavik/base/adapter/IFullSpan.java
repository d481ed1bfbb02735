package com.gartavik.base.adapter;

/**
 * Lets an item take the whole row of a staggered grid.
 */
public interface IFullSpan {

    boolean isFullSpan();
}
