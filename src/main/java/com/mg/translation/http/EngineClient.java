package com.mg.translation.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one client of the translation and OCR engines' service: the engines differ only in the flag
 * and key sent along. Its address is the setting (system property) engines.url.
 */
public class EngineClient {
    public static final String URL_SETTING = "engines.url";

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static HttpUrl url(String path) {
        return HttpUrl.get(System.getProperty(URL_SETTING, "http://127.0.0.1:8788/")).resolve(path);
    }

    private static JsonObject call(Request request) throws IOException {
        try (Response response = HTTP.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("engine answered " + response.code() + ": " + body);
            }
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /**
     * Translates text from one language code to another ("auto" detects the source).
     */
    public static String translate(int engine, String key, String from, String to, String text) throws IOException {
        RequestBody form = new FormBody.Builder()
                .add("engine", String.valueOf(engine))
                .add("key", key == null ? "" : key)
                .add("from", from)
                .add("to", to)
                .add("text", text)
                .build();
        return call(new Request.Builder().url(url("translate")).post(form).build()).get("text").getAsString();
    }

    /**
     * Reads the text of a PNG image: blocks of {text, left, top, right, bottom}.
     */
    public static JsonArray ocr(byte[] png, String language) throws IOException {
        HttpUrl url = url("ocr").newBuilder().addQueryParameter("lang", language).build();
        RequestBody image = RequestBody.create(MediaType.get("image/png"), png);
        return call(new Request.Builder().url(url).post(image).build()).getAsJsonArray("blocks");
    }

    /**
     * Recognises the speech in 16-bit little-endian mono PCM audio.
     */
    public static String recognize(byte[] pcm, int sampleRate, String language) throws IOException {
        HttpUrl url = url("speech").newBuilder()
                .addQueryParameter("rate", String.valueOf(sampleRate))
                .addQueryParameter("lang", language == null ? "" : language)
                .build();
        RequestBody audio = RequestBody.create(MediaType.get("application/octet-stream"), pcm);
        return call(new Request.Builder().url(url).post(audio).build()).get("text").getAsString();
    }

    /**
     * Fetches the on-device translation model of a language pair.
     */
    public static void fetchModel(String from, String to) throws IOException {
        HttpUrl url = url("model").newBuilder().addQueryParameter("from", from).addQueryParameter("to", to).build();
        call(new Request.Builder().url(url).build());
    }
}
