// Stand-in for ML Kit's DownloadConditions, which is not served here: it only records the wifi flag.
package com.google.mlkit.common.model

class DownloadConditions private constructor(val isWifiRequired: Boolean) {
  class Builder {
    private var wifi = false
    fun requireWifi(): Builder = apply { wifi = true }
    fun build(): DownloadConditions = DownloadConditions(wifi)
  }
}
