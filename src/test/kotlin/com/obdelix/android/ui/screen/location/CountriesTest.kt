package com.obdelix.android.ui.screen.location

import app.countries.toCountryCode
import com.obdelix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CountriesTest {
    @Test
    fun isoCodesHaveNamesAndFlags() {
        val us = "US".toCountryCode()
        assertEquals("United States", us.name)
        assertEquals(R.drawable.flag_us, us.iconRes)
        for (iso in listOf("US", "GB", "DE", "FR", "NL", "CA", "JP", "SG", "AU", "ES", "IT", "SE", "CH")) {
            assertEquals(iso, iso.toCountryCode().iso)
            assertTrue(iso.toCountryCode().name != iso)
        }
        assertEquals("XX", "XX".toCountryCode().name)
        assertEquals(R.drawable.flag_unknown, "XX".toCountryCode().iconRes)
    }
}
