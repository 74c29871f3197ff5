package app.ui.binding2

// Written from its caller (WebContainerView): the page's JS bridge object, holding the scripts run on the detail and home pages.
class RunCodeBridge {
    var detailRunCode: String? = null
    var homeRunCode: String? = null
}
