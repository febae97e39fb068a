/*
 * Replacement for the newsletter server that MyServer posts to, which cannot be reached from here.
 * It answers POSTs on the path of MyServer's HTTP_URL, appends each subscription (client_name,
 * client_email, app_name, tab-separated) to the file it is given and answers 400 when
 * client_email is missing.
 *
 * Start: java stubs/newsletter/NewsletterServer.java <port> <file>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class NewsletterServer {

	private static final String PATH = "/em10gjb10tx.php";

	public static void main(final String[] args) throws IOException {
		final Path file = Paths.get(args[1]);
		final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext(PATH, exchange -> answer(exchange, file));
		server.start();
		System.out.println("Newsletter server on http://127.0.0.1:" + server.getAddress().getPort() + PATH + ", writing to " + file);
	}

	private static void answer(final HttpExchange exchange, final Path file) throws IOException {
		int status = 405;
		if ("POST".equals(exchange.getRequestMethod())) {
			final Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				final String[] parts = pair.split("=", 2);
				if (parts.length == 2) {
					form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
				}
			}
			status = 400;
			if (form.containsKey("client_email")) {
				final String line = form.getOrDefault("client_name", "") + "\t" + form.get("client_email") + "\t" + form.getOrDefault("app_name", "") + "\n";
				Files.writeString(file, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
				status = 200;
			}
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}
}
