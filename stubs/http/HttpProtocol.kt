// Stand-in for okhttp3.Protocol under a made-up name.
package http

typealias HttpProtocol = okhttp3.Protocol
