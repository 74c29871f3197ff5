/*
 * A mutable holder for a page name, a numeric code, a progress value and an optional message.
 */
package app.report.state

class ReportState {
    var pageName: String = "";

    var code: Int = 0;

    var progress: Int = 0;

    var message: String? = null;
}
