/*
 * Declares one package-level string constant holding an application identifier.
 */
package com.dorridor.bang

const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
