// Stand-in for firebase-iid's com.google.firebase.iid.InstanceIdResult: the token that getInstanceId's task
// gives.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
