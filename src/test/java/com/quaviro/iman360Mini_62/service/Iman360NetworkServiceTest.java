/*
 * Runs Iman360NetworkService against a local HTTP server. downloadImage must save the served bytes
 * under new folders and keep working from an earlier copy once the server stops. It must leave no
 * file behind on a 404, an unreachable URL or null arguments. fetchDrawable must decode a PNG to
 * its true size and still return it after the server stops.
 */
package com.quaviro.iman360Mini_62.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Iman360NetworkServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Iman360NetworkService service = Iman360NetworkService.getInstance();

	/** Serves each body at its path on 127.0.0.1, on a free port; other paths get a 404 page. */
	private static HttpServer serve(Map<String, byte[]> bodies) throws Exception {
		// Port 0 lets the system pick a free port, which base() reads back later.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = bodies.get(exchange.getRequestURI().getPath());
			int status = 200;
			// Unknown paths still get an HTML body with status 404, so a client that ignores the
			// status would save this page instead of failing.
			if (body == null) {
				status = 404;
				body = "<html>Not Found</html>".getBytes();
			}
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static String base(HttpServer server) {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@Test
	public void downloadImageSavesServedBytesReusesCopyAndLeavesNothingOnFailure() throws Exception {
		byte[] first = {1, 2, 3, 4}, second = {9, 8, 7};
		HttpServer server = serve(Map.of("/a.png", first, "/b.png", second));
		String url = base(server);
		File dir = tmp.newFolder();

		// Neither x nor y exists yet, so the call has to create the parent folders.
		assertTrue(service.downloadImage(url + "/a.png", dir + "/x/y/a.png"));
		assertTrue(service.downloadImage(url + "/b.png", dir + "/z/b.png"));
		assertArrayEquals(first, Files.readAllBytes(new File(dir, "x/y/a.png").toPath()));
		assertArrayEquals(second, Files.readAllBytes(new File(dir, "z/b.png").toPath()));
		assertFalse(service.downloadImage(url + "/missing.png", dir + "/missing.png"));
		assertFalse(new File(dir, "missing.png").exists());

		server.stop(0);
		// With the server stopped, this can only succeed from the bytes of the earlier a.png
		// download.
		assertTrue(service.downloadImage(url + "/a.png", dir + "/copy/a.png"));
		assertArrayEquals(first, Files.readAllBytes(new File(dir, "copy/a.png").toPath()));

		// c.png was never fetched, so with no server there is nothing to fall back on.
		assertFalse(service.downloadImage(url + "/c.png", dir + "/c.png"));
		assertFalse(new File(dir, "c.png").exists());
		assertFalse(service.downloadImage(null, dir + "/d.png"));
		assertFalse(service.downloadImage(url + "/a.png", null));
	}

	@Test
	public void fetchDrawableDecodesAndKeepsTheImage() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 3 by 2 PNG made with desktop ImageIO, so the decoded size can be checked against
		// known numbers.
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB), "png", png);
		HttpServer server = serve(Map.of("/p.png", png.toByteArray()));
		String url = base(server) + "/p.png";

		Drawable drawable = service.fetchDrawable(url);
		assertEquals(3, drawable.getIntrinsicWidth());
		assertEquals(2, drawable.getIntrinsicHeight());

		server.stop(0);
		assertNotNull(service.fetchDrawable(url));
		assertNull(service.fetchDrawable(""));
		assertNull(service.fetchDrawable(null));
	}
}
