/*
 * Supplies app-wide singletons to Dagger: a Gson instance, a Retrofit builder fixed to one base
 * URL, the Service API built from that builder, and a DispatcherProvider backed by the standard
 * coroutine dispatchers. Service depends on the builder, so both share one network configuration.
 */
package com.quabenia.qurankareem.data.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quabenia.qurankareem.common.coroutine.DispatcherProvider
import com.quabenia.qurankareem.data.remote.service.Service
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {

    /**
     * Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
     */
    @Provides
    @Singleton
    fun provideGsonInstance(): Gson = GsonBuilder().setLenient().create()

    /**
     * Returns the unbuilt builder; provideServiceApi calls build(), so the base URL and converter
     * must be set here.
     */
    @Provides
    @Singleton
    fun provideRetrofitInstance(gson: Gson): Retrofit.Builder = Retrofit.Builder()
        .baseUrl("https://api.service.example/")
        .addConverterFactory(GsonConverterFactory.create(gson))

    @Provides
    @Singleton
    fun provideServiceApi(retrofit: Retrofit.Builder): Service = retrofit
        .build()
        .create(Service::class.java)

    @Provides
    @Singleton
    fun provideDispatchers(): DispatcherProvider {
        // Each getter reads the matching Dispatchers value on every access.
        return object : DispatcherProvider {
            override val main: CoroutineDispatcher
                get() = Dispatchers.Main
            override val io: CoroutineDispatcher
                get() = Dispatchers.IO
            override val default: CoroutineDispatcher
                get() = Dispatchers.Default
            override val unconfined: CoroutineDispatcher
                get() = Dispatchers.Unconfined
        }
    }

}
