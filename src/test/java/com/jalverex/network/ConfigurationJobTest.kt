package com.jalverex.network

import com.jalverex.feverpartners.AppStart
import com.jalverex.feverpartners.AppTestRule
import com.jalverex.network.di.AccessControlRetrofitQualifier
import com.jalverex.network.di.AuthFever2RetrofitQualifier
import com.jalverex.network.di.AuthIamRetrofitQualifier
import com.jalverex.network.di.AuthPartnersRetrofitQualifier
import com.jalverex.network.di.NonAuthIamRetrofitQualifier
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** J29: the configuration properties point every API client the app builds at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationJobTest {
    @get:Rule
    val app = AppTestRule()

    @Test
    fun everyApiClientTalksToTheStandIn() {
        val qualifiers = listOf(NonAuthIamRetrofitQualifier, AuthIamRetrofitQualifier, AuthPartnersRetrofitQualifier,
            AccessControlRetrofitQualifier, AuthFever2RetrofitQualifier)
        for (qualifier in qualifiers) {
            assertEquals(AppStart.backend.baseUrl, app.get<Retrofit>(qualifier).baseUrl().toString())
        }
    }
}
