/*
 * Maps each call onto java.io.File paths under the store folder, and reports a missing file or
 * folder, or a failed write, as a Response that carries only a message. Listings are sorted by
 * path name, and deleteDir empties folders depth-first before deleting them. Paging slices the
 * full list: page 2 of size 10 over 25 pictures gives items 10 to 19, and a page past the end
 * gives an empty list.
 */
package com.alibaba.appengine.stub.pic;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.alibaba.appengine.server.service.pic.Pic;
import com.alibaba.appengine.server.service.pic.PicService;
import com.alibaba.appengine.server.service.pic.Response;

/**
 * Stand-in for the platform's picture server: one store is a folder, a dirPath such as /file3/ a
 * folder inside it, and each picture a file.
 */
public class FilePicService implements PicService {
	private final File store;

	public FilePicService(File store) {
		this.store = store;
	}

	public Response<Pic> savePic(String dirPath, String fileName, byte[] dataInByte) {
		File dir = new File(store, dirPath);
		if (!dir.isDirectory()) {
			return fail("No such folder: " + dirPath);
		}
		File file = new File(dir, fileName);
		try {
			Files.write(file.toPath(), dataInByte);
		} catch (IOException e) {
			return fail("Cannot save " + fileName + ": " + e.getMessage());
		}
		return ok(toPic(dirPath, file));
	}

	public Response<Pic> getPic(String dirPath, String fileName) {
		File file = new File(new File(store, dirPath), fileName);
		if (!file.isFile()) {
			return fail("No such picture: " + dirPath + fileName);
		}
		return ok(toPic(dirPath, file));
	}

	public Response<Void> deletePic(String dirPath, String fileName) {
		File file = new File(new File(store, dirPath), fileName);
		if (!file.isFile() || !file.delete()) {
			return fail("No such picture: " + dirPath + fileName);
		}
		return ok(null);
	}

	public Response<List<Pic>> getPicList(String dirPath) {
		File[] files = sortedFiles(dirPath);
		if (files == null) {
			return fail("No such folder: " + dirPath);
		}
		List<Pic> pics = new ArrayList<Pic>();
		for (File file : files) {
			if (file.isFile()) {
				pics.add(toPic(dirPath, file));
			}
		}
		return ok(pics);
	}

	public Response<List<Pic>> getPicList(String dirPath, Integer pageNo, Integer pageSize) {
		Response<List<Pic>> all = getPicList(dirPath);
		if (all.isSuccess()) {
			List<Pic> pics = all.getData();
			int from = Math.min((pageNo - 1) * pageSize, pics.size());
			all.setData(new ArrayList<Pic>(pics.subList(from, Math.min(from + pageSize, pics.size()))));
		}
		return all;
	}

	public Response<Void> deleteDir(String dirPath) {
		File dir = new File(store, dirPath);
		if (!dir.isDirectory() || !remove(dir)) {
			return fail("Cannot delete folder: " + dirPath);
		}
		return ok(null);
	}

	public Response<Void> createDir(String dirPath) {
		File dir = new File(store, dirPath);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return fail("Cannot create folder: " + dirPath);
		}
		return ok(null);
	}

	public Response<List<String>> getDirList(String dirPath) {
		File[] files = sortedFiles(dirPath);
		if (files == null) {
			return fail("No such folder: " + dirPath);
		}
		List<String> names = new ArrayList<String>();
		for (File file : files) {
			if (file.isDirectory()) {
				names.add(file.getName());
			}
		}
		return ok(names);
	}

	public Response<Boolean> isFileExist(String dirPath, String fileName) {
		return ok(new File(new File(store, dirPath), fileName).isFile());
	}

	public Response<Boolean> isDirExist(String dirPath) {
		return ok(new File(store, dirPath).isDirectory());
	}

	private File[] sortedFiles(String dirPath) {
		File[] files = new File(store, dirPath).listFiles();
		if (files != null) {
			Arrays.sort(files);
		}
		return files;
	}

	private static boolean remove(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				remove(child);
			}
		}
		return file.delete();
	}

	private static Pic toPic(String dirPath, File file) {
		Pic pic = new Pic();
		pic.filename = file.getName();
		pic.dirpath = dirPath;
		pic.size = file.length();
		pic.fileModified = new Date(file.lastModified());
		pic.deleted = 0;
		pic.fullUrl = file.toURI().toString();
		return pic;
	}

	private static <T> Response<T> ok(T data) {
		Response<T> response = new Response<T>();
		response.setSuccess(true);
		response.setData(data);
		return response;
	}

	private static <T> Response<T> fail(String message) {
		Response<T> response = new Response<T>();
		response.setMessage(message);
		return response;
	}
}
