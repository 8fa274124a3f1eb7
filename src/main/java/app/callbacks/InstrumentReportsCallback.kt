/*
 * Applies the same success check to a Graph response, for either one InstrumentData (type 0) or an
 * ArrayList of ErrorReportData (any other type). On success, each report's a goes to
 * InstrumentUtility.a.
 */
package app.callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONException

/**
 * The type must match the object in reports: 0 for an InstrumentData, anything else for an
 * ArrayList<ErrorReportData>. Otherwise the casts in onCompleted fail.
 */
class InstrumentReportsCallback(val type: Int, val reports: Any /* InstrumentData | ArrayList<ErrorReportData> */) : GraphRequest.Callback {

    override fun onCompleted(graphResponse: GraphResponse) {
        when (type) {
            0 -> {
                val report2 = reports as InstrumentData
                try {
                    // When d is null the comparison with true is false, so nothing is passed on. A
                    // missing "success" key throws JSONException, which is ignored.
                    if (graphResponse.c == null && graphResponse.d
                            ?.getBoolean("success") == true
                    ) {
                        InstrumentUtility.a(report2.a)
                    }
                } catch (e: JSONException) {
                }
            }

            else -> {
                val reports = reports as ArrayList<ErrorReportData>
                try {
                    if (graphResponse.c == null && graphResponse.d
                            ?.getBoolean("success") == true
                    ) {
                        for (report2 in reports) {
                            InstrumentUtility.a(report2.a)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
