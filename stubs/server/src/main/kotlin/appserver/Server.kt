// Stands in for the app's server (http://app.example/api/, https://api.app.example/api/ and the
// other hosts the app names): one program with in-memory state that does the work of each endpoint
// and answers in the envelope HttpConfigImpl reads (code/msg/time/data; code 1 success, 0 error,
// HTTP 401 for an unknown token). It is also the HTTP proxy that the JVM is pointed at
// (Server.routeThisJvm): plain requests with absolute URIs, and HTTPS through CONNECT, where it
// speaks TLS as the named host with the certificate in appserver/server.p12.
package appserver

import com.google.gson.GsonBuilder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.KeyStore
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread

/** A refused request: answered with [code] and [msg] in the envelope, with HTTP [status]. */
class Fail(msg: String, val status: Int = 200, val code: Int = 0) : Exception(msg)

/** A success answer with a message of its own; with no data, an empty object (not null, which some parsers refuse). */
class Ok(val msg: String, val data: Any? = emptyMap<String, Any>())

/** An answer outside the envelope (a document page, a stored file). */
class Raw(val type: String, val bytes: ByteArray, val status: Int = 200)

fun fail(msg: String): Nothing = throw Fail(msg)

/** One request: its parameters (query, form or multipart fields, and the ThinkPHP-style
 *  `/key/value` pairs after the action in the path), its uploaded files and the caller's address. */
class Call(val method: String, val host: String, val path: String, val params: Map<String, String>,
           val files: Map<String, ByteArray>, val ip: String) {
    fun p(name: String) = params[name]?.trim().orEmpty()
    fun int(name: String, def: Int = 0) = p(name).toIntOrNull() ?: def
    /** The caller's user, by the token parameter, or null. */
    val user: User? get() = Db.tokens[p("token")]
    /** The caller's user; an unknown token is answered with HTTP 401. */
    fun me(): User = user ?: throw Fail("请先登录", 401, 401)
}

/** Handlers by lower-cased `controller/action`; a handler returns the envelope's data, an [Ok] or
 *  a [Raw], or throws [Fail]. Handlers run one at a time (they hold the lock on [Db]). */
val routes = HashMap<String, Call.() -> Any?>()

fun on(vararg paths: String, handler: Call.() -> Any?) {
    for (p in paths) routes[p.lowercase()] = handler
}

object Server {
    const val PASSWORD = "changeit"
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val open = ConcurrentHashMap.newKeySet<Socket>()
    private var listener: ServerSocket? = null
    private val tls: SSLContext by lazy {
        val ks = KeyStore.getInstance("PKCS12")
        javaClass.getResourceAsStream("/appserver/server.p12")!!.use { ks.load(it, PASSWORD.toCharArray()) }
        val kmf = KeyManagerFactory.getInstance("SunX509").apply { init(ks, PASSWORD.toCharArray()) }
        // The JVM's first TLS provider: SunJSSE, or Conscrypt where Robolectric put it first (SunJSSE
        // then fails, as it takes EC parameters from Conscrypt).
        SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    init {
        accounts()
        match()
        chat()
        square()
        mine()
    }

    /** Listens on [port] (0: any free port) and returns the port; if already listening, returns that port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        listener?.let { return it.localPort }
        val s = ServerSocket(port)
        listener = s
        thread(isDaemon = true, name = "server-accept") {
            while (!s.isClosed) {
                val c = try { s.accept() } catch (e: IOException) { break }
                open += c
                thread(isDaemon = true, name = "server-conn") { serve(c) }
            }
        }
        return s.localPort
    }

    @Synchronized
    fun stop() {
        listener?.close()
        listener = null
        open.forEach { runCatching { it.close() } }
    }

    /** The last SMS code sent to [mobile], as the SMS gateway would deliver it. */
    fun smsCode(mobile: String): String? = synchronized(Db) { Db.lastSms[mobile] }

    /** Adds [amount] to the balance (`money`) of user [userId]. */
    fun credit(userId: Int, amount: Double) = synchronized(Db) {
        val u = Db.users[userId] ?: error("no user $userId")
        u["money"] = "%.2f".format(Locale.ROOT, (u["money"] as String).toDouble() + amount)
    }

    /** Routes this JVM's HTTP and HTTPS (OkHttp, HttpURLConnection, so Glide) through the server
     *  on localhost:[port], and makes its certificate the trusted one (also under Robolectric, whose
     *  Conscrypt reads javax.net.ssl.trustStore). Call it before the first OkHttpClient is built
     *  and the first HTTPS connection: a client takes its trust manager when built, and the JVM
     *  keeps its default SSL context once made. */
    fun routeThisJvm(port: Int) {
        val store = File.createTempFile("server", ".p12").apply { deleteOnExit() }
        javaClass.getResourceAsStream("/appserver/server.p12")!!.use {
            Files.copy(it, store.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "localhost")
            System.setProperty("$scheme.proxyPort", "$port")
        }
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private fun serve(socket: Socket) {
        var conn = socket
        var host = ""
        try {
            socket.soTimeout = 120_000
            var ins: InputStream = BufferedInputStream(conn.getInputStream())
            while (true) {
                val line = readLine(ins) ?: break
                if (line.isEmpty()) continue
                val (method, target) = line.split(" ")
                val headers = HashMap<String, String>()
                while (true) {
                    val h = readLine(ins) ?: return
                    if (h.isEmpty()) break
                    headers[h.substringBefore(':').trim().lowercase()] = h.substringAfter(':').trim()
                }
                if (method == "CONNECT") {
                    conn.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
                    host = target.substringBefore(':')
                    conn = (tls.socketFactory.createSocket(conn, host, 443, true) as SSLSocket).apply { useClientMode = false }
                    ins = BufferedInputStream(conn.getInputStream())
                    continue
                }
                val out = conn.getOutputStream()
                out.write(answer(method, target, headers, readBody(ins, headers), host, socket.inetAddress.hostAddress))
                out.flush()
                if (headers["connection"].equals("close", true)) break
            }
        } catch (_: IOException) {
        } finally {
            runCatching { conn.close() }
            open -= socket
        }
    }

    private fun answer(method: String, target: String, headers: Map<String, String>, body: ByteArray, tunnel: String, ip: String): ByteArray {
        var t = target
        var host = headers["host"] ?: tunnel
        if ("://" in t) {
            host = t.substringAfter("://").substringBefore('/')
            t = "/" + t.substringAfter("://").substringAfter('/', "")
        }
        host = host.substringBefore(':')
        val path = t.substringBefore('?')
        val params = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, ByteArray>()
        form(t.substringAfter('?', ""), params)
        val type = headers["content-type"].orEmpty()
        if (type.startsWith("application/x-www-form-urlencoded")) form(String(body), params)
        if (type.startsWith("multipart/")) multipart(body, type.substringAfter("boundary=").trim('"'), params, files)
        if ("/api/" !in path) return blob(method, "$host$path", type, body)
        val segs = path.substringAfter("/api/").split('/').filter { it.isNotEmpty() }
        for (i in 2 until segs.size - 1 step 2) params.putIfAbsent(segs[i], URLDecoder.decode(segs[i + 1], "UTF-8"))
        val key = segs.take(2).joinToString("/").lowercase()
        val handler = routes[key] ?: return json(404, 0, "接口不存在", null)
        val call = Call(method, host, path, params, files, ip)
        return try {
            when (val r = synchronized(Db) { handler(call) }) {
                is Raw -> http(r.status, r.type, r.bytes)
                is Ok -> json(200, 1, r.msg, r.data)
                else -> json(200, 1, "成功", r)
            }
        } catch (f: Fail) {
            json(f.status, f.code, f.message!!, null)
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, 0, "服务器错误", null)
        }
    }

    /** Files outside /api/ (uploads to the storage host): PUT or POST stores, GET reads back. */
    private fun blob(method: String, key: String, type: String, body: ByteArray): ByteArray = synchronized(Db) {
        if (method == "PUT" || method == "POST") {
            Db.blobs[key] = type to body
            http(200, "text/plain", ByteArray(0))
        } else Db.blobs[key]?.let { http(200, it.first, it.second) } ?: http(404, "text/plain", "Not Found".toByteArray())
    }

    private fun json(status: Int, code: Int, msg: String, data: Any?) = http(status, "application/json; charset=utf-8",
        gson.toJson(linkedMapOf("code" to code, "msg" to msg, "time" to "${System.currentTimeMillis() / 1000}", "data" to data)).toByteArray())

    private fun http(status: Int, type: String, body: ByteArray): ByteArray {
        val reason = mapOf(200 to "OK", 401 to "Unauthorized", 404 to "Not Found")[status] ?: "Error"
        return "HTTP/1.1 $status $reason\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: keep-alive\r\n\r\n".toByteArray() + body
    }

    private fun readLine(ins: InputStream): String? {
        val b = ByteArrayOutputStream()
        while (true) {
            val c = ins.read()
            if (c < 0) return if (b.size() == 0) null else b.toString(Charsets.UTF_8)
            if (c == '\n'.code) return b.toString(Charsets.UTF_8).trimEnd('\r')
            b.write(c)
        }
    }

    private fun readBody(ins: InputStream, headers: Map<String, String>): ByteArray {
        if (headers["transfer-encoding"].equals("chunked", true)) {
            val b = ByteArrayOutputStream()
            while (true) {
                val n = readLine(ins)!!.substringBefore(';').trim().toInt(16)
                if (n == 0) break
                b.write(ins.readNBytes(n))
                readLine(ins)
            }
            while (readLine(ins)?.isNotEmpty() == true) Unit
            return b.toByteArray()
        }
        return ins.readNBytes(headers["content-length"]?.toInt() ?: 0)
    }

    private fun form(s: String, into: MutableMap<String, String>) {
        for (kv in s.split('&')) if (kv.isNotEmpty()) {
            into[URLDecoder.decode(kv.substringBefore('='), "UTF-8")] = URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8")
        }
    }

    /** Fields go to [params], file parts to [files] (and their file names to [params]). */
    private fun multipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (file != null) files[name] = content
            params[name] = file ?: String(content, Charsets.UTF_8)
        }
    }
}

/** Starts the server alone: port from the first argument, or -Dport, or 8765. */
fun main(args: Array<String>) {
    val port = Server.start(args.firstOrNull()?.toInt() ?: System.getProperty("port")?.toInt() ?: 8765)
    println("server on port $port")
    Thread.currentThread().join()
}
