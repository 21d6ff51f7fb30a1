/*
 * Class with no members, so only its type carries any meaning.
 */
package com.alrolix.mfrlb.bean

class RefreshScheduleBean
