/*
 * Sends the caller's path entries to a text-to-speech verify endpoint and emits the list of keys
 * the server returns. The invoke operator returns a cold flow, so nothing runs until it is
 * collected, and each collection repeats the whole request. That run builds a JSON body, POSTs it
 * over HttpURLConnection, reads the reply on HTTP 200, then parses it outside the network try
 * block. A JSON code of 200 sets the shared verified flag, and each run emits exactly one list,
 * which is empty when the request or the reply fails.
 */
package app.audio2

import android.accounts.NetworkErrorException
import android.content.Context
import android.util.Log
import app.helpers.SoundConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * verified is shared with the caller, who reads element after collection; this class only ever
 * sets it to true and never resets it.
 */
class VerifyFlowCreator(
    private val context: Context,
    private val verified: Ref.BooleanRef
) {

    /**
     * Each pair becomes its own one-key object, so [("a", 1), ("b", "x")] becomes
     * [{"a":1},{"b":"x"}], and pairs with the same key stay separate entries.
     */
    operator fun invoke(pathlist: List<Pair<String, Any>>): Flow<List<String>> {
        return flow {
            val verifyUrl = "https://ttsverify." + SoundConfig.domain + "/tts/newtts/verify"

            val object1 = JSONObject()
            val object2 = JSONArray()
            for ((index, pair) in pathlist.withIndex()) {
                val jsonObject = JSONObject()
                jsonObject.put(pair.first, pair.second)
                object2.put(index, jsonObject)
            }
            object1.put("ttstype", "tts2")
            object1.put("pathlist", object2)
            // The body has the form {"ttstype":"tts2","pathlist":[...]}.
            val requestData = object1.toString()

            // These are declared outside the try so the finally block can close whatever was
            // opened before a failure.
            var connection: HttpURLConnection? = null
            var outputStream: OutputStream? = null
            var inputStream: InputStream? = null
            var response: BufferedReader? = null
            var text: String? = null
            try {
                val url = URL(verifyUrl)
                connection = url.openConnection() as HttpURLConnection

                // 表示设置本次http请求使用POST方式请求
                connection.doOutput = true
                connection.doInput = true
                //请求超时时间
                connection.connectTimeout = 20000
                connection.readTimeout = 30_000
                connection.requestMethod = "POST"

                // 设置请求头参数
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Charset", "utf-8")

                // 获取URLConnection对象对应的输出流
                outputStream = connection.outputStream
                // 发送请求参数
                outputStream.write(requestData.toByteArray())

                // Reading responseCode sends the request and blocks until the status arrives, so
                // connect and timeout errors surface here.
                val requestCode = connection.responseCode
                if (HttpURLConnection.HTTP_OK == requestCode) {
                    //如果返回值正常，数据在网络中是以流的形式得到服务端返回的数据
                    // 从connection对象获取响应数据流
                    inputStream = connection.inputStream
                    response = BufferedReader(InputStreamReader(inputStream))
                    // text stays null on a non-200 status or an exception, which later yields an
                    // empty list.
                    text = response.readText()
                } else {
                    AppLogger.getInstance()
                    AppLogger.recordError(NetworkErrorException("verify server code error [$requestCode]"))
                }
            } catch (e: Exception) {
                Log.e("Audio_Verify", "fetch error $e")
                AppLogger.getInstance()
                AppLogger.recordError(NetworkErrorException("verify fetch error", e))
                e.printStackTrace()
            } catch (e: Error) {
                Log.e("Audio_Verify", "fetch error $e")
                e.printStackTrace()
            } finally {
                // Closing happens in two separate try blocks, so an IOException from the first
                // group still lets the reader be closed.
                try {
                    outputStream?.flush()
                    outputStream?.close()
                    inputStream?.close()
                    connection?.disconnect()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    response?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            val mediaList = mutableListOf<String>()
            if (!text.isNullOrEmpty()) {
                // This parse is outside the try, so a body that is not valid JSON throws
                // JSONException to the collector.
                val base = JSONObject(text)
                // optInt returns 0 when "code" is absent, which sends the reply to the error
                // branch.
                val code = base.optInt("code")
                if (code == HttpURLConnection.HTTP_OK) {
                    verified.element = true
                    val dataRaw = base.optString("data")

                    // optString returns "" when "data" is missing, and gives the text form of a
                    // JSON array, which is parsed again below.
                    if (dataRaw.isNotEmpty()) {
                        val dataArray = JSONArray(dataRaw)
                        val count = dataArray.length()
                        for (index in 0 until count) {
                            val obj = dataArray.getJSONObject(index)
                            // Only the first key of each object is kept, so data
                            // [{"p1":1},{"p2":2}] gives ["p1","p2"]; an empty object makes next()
                            // throw.
                            mediaList.add(obj.keys().next())
                        }
                    }
                } else {
                    AppLogger.getInstance()
                    AppLogger.recordError(NetworkErrorException("verify json code error [$code]"))
                }
            }
            emit(mediaList)
        }
    }
}
