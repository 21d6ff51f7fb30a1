/*
 * Abstract observer that adds nothing to BaseObserver and fixes its type argument to Object.
 */
package com.alrolix.mfrlb.net;

import com.alrolix.mfrlb.net.utils.BaseObserver;

public abstract class ApiObserver<R>  extends BaseObserver<Object> {



}
