/*
 * Wraps ML Kit on-device translation, English to Korean by default, and suspends until the
 * language model is present. The client is built lazily once, so loadAndGet returns the same
 * instance it downloaded for.
 */
package io.github.ralmerex.shadowing

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TranslatorLoader(
  private val source: Source = Source(),
  private val target: Target = Target(),
) {
  internal val translator: Translator by lazy {
    val options = TranslatorOptions.Builder()
      .setSourceLanguage(source.language)
      .setTargetLanguage(target.language)
      .build()
    Translation.getClient(options)
  }

  private val conditions: DownloadConditions by lazy {
    // Model downloads are allowed only over Wi-Fi.
    DownloadConditions.Builder()
      .requireWifi()
      .build()
  }

  /**
   * Resumes with the translator when the model is ready and rethrows the task's exception
   * otherwise; no cancellation handler stops the download.
   */
  suspend fun loadAndGet(): Translator = suspendCancellableCoroutine { cont ->
    translator.downloadModelIfNeeded(conditions).addOnSuccessListener { cont.resume(translator) }
      .addOnFailureListener { cont.resumeWithException(it) }
  }

  class Source(val language: String = TranslateLanguage.ENGLISH)
  class Target(val language: String = TranslateLanguage.KOREAN)
}
