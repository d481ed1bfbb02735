/*
 * Lazily creates Retrofit service proxies and caches them in a static map, so each pair of server
 * type and interface is built once per process and reused by every subclass instance. Subclasses
 * supply only the base URL and the server type. Every OkHttpClient built here gets the same static
 * cookie jar, whose in-memory list is read and written under its own lock. A cookie set by one
 * server's response is therefore offered to any matching request to any server.
 */
package com.gartavik.base.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one service per server type and interface class. All servers share one cookie store.
 */
public abstract class RetrofitServer<T> {

    /**
     * The base URL is not part of the key, so the URL read on the first build for a server type
     * stays in use for that key.
     */
    private static final Map<String, Object> services = new HashMap<>();

    private static final List<Cookie> cookies = new ArrayList<>();

    private static final CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            synchronized (cookies) {
                for (Cookie cookie : list) {
                    Iterator<Cookie> iterator = cookies.iterator();
                    while (iterator.hasNext()) {
                        Cookie old = iterator.next();
                        // Same name, domain and path means the same cookie, so a newer one
                        // replaces the stored copy instead of sitting beside it.
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                && old.path().equals(cookie.path())) {
                            iterator.remove();
                        }
                    }
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            synchronized (cookies) {
                Iterator<Cookie> iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    Cookie cookie = iterator.next();
                    // Expired cookies are pruned only here, on the next request, because
                    // saveFromResponse adds them without checking expiry.
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        iterator.remove();
                    } else if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            // A fresh list, so OkHttp iterates it outside the lock.
            return result;
        }
    };

    public abstract String getBaseUrl();

    public abstract int getServerType();

    @SuppressWarnings("unchecked")
    public T getRetrofitService(Class<T> service) {
        String key = getServerType() + ":" + service.getName();
        // One lock over lookup and build keeps two threads from making two proxies for one key.
        synchronized (services) {
            Object cached = services.get(key);
            if (cached == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .cookieJar(cookieJar)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(getBaseUrl())
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(MGson.newGson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                cached = retrofit.create(service);
                services.put(key, cached);
            }
            return (T) cached;
        }
    }

    /**
     * The store is static, so this drops cookies for every server, not just this one.
     */
    public void clearCookieManager() {
        synchronized (cookies) {
            cookies.clear();
        }
    }
}
