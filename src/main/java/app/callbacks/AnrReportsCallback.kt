/*
 * Handles the response to a Graph request sent with a list of reports. Only when the response's c
 * is null and its JSON body d has "success" set to true is each report's a passed to
 * InstrumentUtility.a. The type given at construction picks the branch: 0 runs this check under a
 * CrashShieldHandler guard for ANRHandler, and any other value runs it unguarded.
 */
package app.callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import org.json.JSONObject

class AnrReportsCallback(
    val type: Int,
    val validReports: List<InstrumentData>
) :
    GraphRequest.Callback {
    override fun onCompleted(graphResponse: GraphResponse) {
        when (type) {
            0 -> {
                val anrFlag = ANRHandler.a
                // When CrashShieldHandler.b returns true for ANRHandler, the callback returns
                // before it reads the response.
                if (CrashShieldHandler.b(ANRHandler::class.java)) return
                try {
                    try {
                        if (graphResponse.c == null) {
                            val jsonObject: JSONObject? = graphResponse.d
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean, and the empty catch below swallows it, so no report is
                            // passed on.
                            if (jsonObject != null && jsonObject
                                    .getBoolean("success")
                            ) {
                                for (report2 in validReports) {
                                    InstrumentUtility.a(report2.a)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                } catch (e: Throwable) {
                    // Any other throwable from this branch goes to CrashShieldHandler.a with
                    // ANRHandler as the class, so it does not leave onCompleted.
                    CrashShieldHandler.a(e, ANRHandler::class.java)
                }
            }

            else -> {
                // Any type other than 0 runs the same check without the guard, so only a
                // JSONException is caught here.
                try {
                    if (graphResponse.c == null) {
                        val jsonObject: JSONObject? = graphResponse.d
                        if (jsonObject != null && jsonObject
                                .getBoolean("success")
                        ) {
                            for (report2 in validReports) {
                                InstrumentUtility.a(report2.a)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
