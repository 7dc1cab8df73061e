/*
 * Callback through which FootballWebManager tells its owner that the top-level web page failed to
 * load.
 */
package com.lorvolor.online

interface FootballWebErrorListener {
    fun onErrorOccurred()
}
