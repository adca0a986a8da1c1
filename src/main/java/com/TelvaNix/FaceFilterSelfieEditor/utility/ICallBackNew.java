/*
 * Like ICallBack, but it also passes an int position with the result.
 */
package com.TelvaNix.FaceFilterSelfieEditor.utility;

public interface ICallBackNew {
    void onComplete(Object object, int pos);
}
