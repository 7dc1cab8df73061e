/*
 * Flutter host screen with no native code of its own, opened by the play button in HomeActivity.
 */
package com.lorvolor.online

import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity() {
}
