// Stand-in for Firebase Authentication's user type, a sign-in service not served here; the app
// only declares a field of it.
package com.google.firebase.auth;

public class FirebaseUser {
}
