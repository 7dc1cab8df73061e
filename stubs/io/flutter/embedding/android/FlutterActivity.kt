// Stand-in for Flutter's FlutterActivity: no registry here serves Flutter, and its engine is not rebuilt
package io.flutter.embedding.android

open class FlutterActivity : android.app.Activity()
