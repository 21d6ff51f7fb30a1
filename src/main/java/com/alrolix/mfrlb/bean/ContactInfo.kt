/*
 * Immutable value holding an integer id, a Long contactInfo and a package name.
 */
package com.alrolix.mfrlb.bean

data class ContactInfo(val id: Int, val contactInfo: Long, val packageName: String)
