/*
 * Lets a list item report which row type it should be shown with.
 */
package com.alrolix.mfrlb.base.recyclerviewbase.entity;

/**
 * An item of a list with several row types: the type is the item's own.
 */
public interface MultiItemEntity {
    int getItemType();
}
