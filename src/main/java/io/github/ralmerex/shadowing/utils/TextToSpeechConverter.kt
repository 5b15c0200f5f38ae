package io.github.ralmerex.shadowing.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import logcat.logcat

/**
 * Wraps TextToSpeech for English speech and forwards utterance start and end (done or error)
 * events to one listener.
 */
class TextToSpeechConverter(context: Context) : UtteranceProgressListener(),
  TextToSpeech.OnInitListener {

  interface SimpleUtteranceProgressListener {
    fun onUtteranceStart(utteranceId: String)
    fun onUtteranceStop(utteranceId: String)
  }

  /**
   * Read by onStart, onDone and onError, so it must be set through setListener before any utterance
   * runs.
   */
  private lateinit var simpleUtteranceProgressListener: SimpleUtteranceProgressListener
  private val tts = TextToSpeech(context, this)

  override fun onInit(status: Int) {
    logcat { "status: $status" }
    // Language and progress callbacks are applied only after a successful init.
    if (status.isSuccess()) {
      tts.language = Locale.ENGLISH
      tts.setOnUtteranceProgressListener(this)
    }
  }

  fun isSpeaking(): Boolean {
    return tts.isSpeaking
  }

  fun setListener(l: SimpleUtteranceProgressListener) {
    simpleUtteranceProgressListener = l
  }

  fun setSpeedRate(speed: Float = 1.0f) {
    tts.setSpeechRate(speed)
  }

  fun setPitch(pitch: Float = 1.0f) {
    tts.setPitch(pitch)
  }

  fun speak(text: String) {
    // QUEUE_FLUSH drops pending speech. The text doubles as the utterance ID, so listeners receive
    // the spoken text.
    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
  }

  fun stop() = tts.stop()

  fun shutdown() {
    // Stops current speech before the engine is released.
    tts.stop()
    tts.shutdown()
  }

  override fun onStart(utteranceId: String) {
    simpleUtteranceProgressListener.onUtteranceStart(utteranceId)
  }

  override fun onError(utteranceId: String?) {
    // An error ends the utterance too, so it is handled as done.
    utteranceId?.let { onDone(it) }
  }

  override fun onDone(utteranceId: String) {
    simpleUtteranceProgressListener.onUtteranceStop(utteranceId)
  }

  private fun Int.isSuccess(): Boolean {
    return this == TextToSpeech.SUCCESS
  }
}
