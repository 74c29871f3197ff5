package app.databinding9.label

/** A label kept in NavHelper's store; the start's identity provider sets its id. */
class FetchLabel {
    var id: String = ""
}
