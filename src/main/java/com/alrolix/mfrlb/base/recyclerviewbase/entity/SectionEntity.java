/*
 * Lets a list item report whether it is a section header.
 */
package com.alrolix.mfrlb.base.recyclerviewbase.entity;

/**
 * An item of a list that is split into sections.
 */
public interface SectionEntity {
    boolean isHeader();
}
