// Stand-in for the Firebase Realtime Database client, not served here; the app only declares a
// field of it.
package com.google.firebase.database;

public class FirebaseDatabase {
}
