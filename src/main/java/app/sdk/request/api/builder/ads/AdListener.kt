/*
 * An empty marker interface that declares no members at all.
 */
package app.sdk.request.api.builder.ads

interface AdListener
