// Stand-in for the ad network's server, for tests and the start command. It is not the real
// service: a small HTTP server on 127.0.0.1 that serves the files in stubs/adserver (exit.html,
// more.html and the icon PNGs). In exit.html each "{BASE}" is replaced by its own base address.
package com.velsavel.adsnetwork;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdNetworkStandIn {
	/** Data folder, relative to the project root (Maven's working directory). */
	public static final File DATA = new File("stubs/adserver");

	private final HttpServer server;
	private final List<String> requests = new CopyOnWriteArrayList<String>();

	private AdNetworkStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	/** Starts serving on 127.0.0.1; port 0 picks a free port. */
	public static AdNetworkStandIn start(int port) throws IOException {
		return new AdNetworkStandIn(port);
	}

	/** Base address ending in "/", e.g. "http://127.0.0.1:8080/". */
	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	/** Paths requested so far, in order, e.g. "/exit.html". */
	public List<String> requests() {
		return requests;
	}

	public void stop() {
		server.stop(0);
	}

	/** Sends a file of the data folder; only plain file names are served, anything else is 404. */
	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		requests.add(path);
		String name = path.substring(1);
		File file = new File(DATA, name);
		byte[] body = null;
		if ("GET".equals(ex.getRequestMethod()) && name.matches("[A-Za-z0-9_-]+\\.(html|png)") && file.isFile()) {
			body = Files.readAllBytes(file.toPath());
			if (name.equals("exit.html")) {
				body = new String(body, StandardCharsets.UTF_8).replace("{BASE}", baseUrl()).getBytes(StandardCharsets.UTF_8);
			}
			ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
		}
		ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	/** Manual start from the project root: java ... AdNetworkStandIn [port], default 8080. */
	public static void main(String[] args) throws IOException {
		AdNetworkStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Ad network stand-in at " + standIn.baseUrl() + " serving " + DATA.getAbsolutePath());
	}
}
