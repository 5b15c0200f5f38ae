// Stand-in for ML Kit's translator, which is not served here: no model is fetched, and a
// "translation" is the text marked with the target language, e.g. "[ko] hello".
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions

object TranslateLanguage {
  const val ENGLISH = "en"
  const val KOREAN = "ko"
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
  class Builder {
    private var source = ""
    private var target = ""
    fun setSourceLanguage(language: String): Builder = apply { source = language }
    fun setTargetLanguage(language: String): Builder = apply { target = language }
    fun build(): TranslatorOptions = TranslatorOptions(source, target)
  }
}

object Translation {
  @JvmStatic
  fun getClient(options: TranslatorOptions): Translator = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) {
  fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void?> = Tasks.forResult<Void?>(null)

  fun translate(text: String): Task<String> = Tasks.forResult("[${options.targetLanguage}] $text")
}
