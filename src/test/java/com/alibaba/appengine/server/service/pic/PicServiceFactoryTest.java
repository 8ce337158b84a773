/*
 * Runs the picture service against a temporary folder: saving needs an existing folder, then
 * pictures are read, paged, listed, deleted, and a named store is checked for separation.
 */
package com.alibaba.appengine.server.service.pic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PicServiceFactoryTest {
	@Rule
	public TemporaryFolder root = new TemporaryFolder();

	@Test
	public void picturesAreSavedListedReadAndDeleted() throws Exception {
		// Points the store at the temporary folder through the property that FilePicServiceFactory
		// reads.
		System.setProperty("appengine.pic.root", root.getRoot().getPath());
		PicService service = PicServiceFactory.getPicService();
		// /file3/ has not been created yet, so the save fails with a message.
		Response<Pic> refused = service.savePic("/file3/", "a.jpg", new byte[] { 1 });
		assertFalse(refused.isSuccess());
		assertNotNull(refused.getMessage());
		assertTrue(service.createDir("/file3/").isSuccess());
		service.savePic("/file3/", "b.jpg", new byte[] { 1, 2, 3 });
		assertTrue(service.savePic("/file3/", "a.jpg", new byte[] { 4, 5 }).isSuccess());

		Pic pic = service.getPic("/file3/", "b.jpg").getData();
		assertEquals(Long.valueOf(3), pic.size);
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(Paths.get(new URI(pic.fullUrl))));
		// The CDN address is fullUrl with _100x80.jpg appended.
		assertEquals(pic.fullUrl + "_100x80.jpg", pic.getCDNFullUrl(100, 80));

		// Pictures are sorted by name, a.jpg then b.jpg. Page 2 of size 1 starts at (2-1)*1 = 1,
		// which is b.jpg.
		List<Pic> page = service.getPicList("/file3/", 2, 1).getData();
		assertEquals(1, page.size());
		assertEquals("b.jpg", page.get(0).filename);
		assertEquals(2, service.getPicList("/file3/").getData().size());
		// Only file3 is listed, because the shop store is created later.
		assertEquals("[file3]", service.getDirList("/").getData().toString());
		assertTrue(service.deletePic("/file3/", "b.jpg").isSuccess());
		assertFalse(service.isFileExist("/file3/", "b.jpg").getData());
		assertFalse(service.getPic("/file3/", "b.jpg").isSuccess());

		// The named store is a subfolder of the root, so /file3/ does not exist inside it.
		PicService named = PicServiceFactory.getPicService("shop");
		assertTrue(named.createDir("/").isSuccess());
		assertFalse(named.isDirExist("/file3/").getData());
	}
}
