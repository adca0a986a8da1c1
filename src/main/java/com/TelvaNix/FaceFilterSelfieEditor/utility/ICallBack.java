/*
 * Callback that receives one result of any type, which the receiver must cast.
 */
package com.TelvaNix.FaceFilterSelfieEditor.utility;

public interface ICallBack {
    void onComplete(Object object);
}
