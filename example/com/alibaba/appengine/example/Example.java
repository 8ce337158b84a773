/*
 * Runs each platform service once from main and prints every result. The picture service creates
 * the folder /example/, stores the files named on the command line, and lists, pages, checks and
 * deletes them before deleteDir is called on the folder. Then come an official API call, an uplink
 * SMS, a sharding task, a prefetch task, the fetch token and an encoding rewriter. Where the
 * platform would call the application, main makes that call itself, so every callback runs in
 * order on the main thread.
 */
package com.alibaba.appengine.example;

import java.io.File;
import java.nio.file.Files;

import com.alibaba.appengine.jae.api.officialservice.OfficialServiceFactory;
import com.alibaba.appengine.jae.api.securityMessage.UpSMSForwarding;
import com.alibaba.appengine.jae.api.securityMessage.UpSmsInvoker;
import com.alibaba.appengine.jae.api.task.AbstractPrefetchTask;
import com.alibaba.appengine.jae.api.task.AbstractShardingTask;
import com.alibaba.appengine.jae.api.task.PrefetchRun;
import com.alibaba.appengine.jae.api.task.PrefetchSet;
import com.alibaba.appengine.jae.api.task.ShardingSet;
import com.alibaba.appengine.jae.model.FetchurlParam;
import com.alibaba.appengine.jae.model.TaskConfig;
import com.alibaba.appengine.jae.model.UpSMSContent;
import com.alibaba.appengine.jae.spi.web.WebEncodingRewriter;
import com.alibaba.appengine.server.service.pic.Pic;
import com.alibaba.appengine.server.service.pic.PicService;
import com.alibaba.appengine.server.service.pic.PicServiceFactory;
import com.alibaba.appengine.stub.task.StubPrefetchSet;

/**
 * 示例：每个功能几行，打印每次调用的结果。Lines marked "platform:" play the platform where it
 * calls the application.
 */
public class Example {

	/**
	 * main calls run for each row itself. The annotation's concurrency is only read back by
	 * reflection and printed.
	 */
	static class PrefetchTask extends AbstractPrefetchTask {
		@PrefetchRun(concurrency = 2)
		public void run(String[] args, PrefetchSet.Row prefetchRow) {
			System.out.println("prefetch row " + prefetchRow);
		}
	}

	public static void main(String[] args) throws Exception {
		// Without file names there is nothing to store, and the later args[0] lookup would fail,
		// so main stops after the usage line.
		if (args.length == 0) {
			System.out.println("usage: mvn -B -q exec:java -Dexec.args=\"a.jpg b.jpg\" (picture files to store)");
			return;
		}
		PicService pics = PicServiceFactory.getPicService();
		System.out.println("pic folder created: " + pics.createDir("/example/").isSuccess());
		for (String name : args) {
			File file = new File(name);
			// Only the base name is kept, so a.jpg and photos/a.jpg end up under the same picture
			// name in /example/.
			Pic saved = pics.savePic("/example/", file.getName(), Files.readAllBytes(file.toPath())).getData();
			System.out.println("pic saved: " + saved.filename + ", " + saved.size + " bytes");
		}
		for (Pic pic : pics.getPicList("/example/").getData()) {
			System.out.println("pic listed: " + pic.fullUrl + " cdn " + pic.getCDNFullUrl(100, 100));
		}
		// Page 1 with size 1 holds just the first picture of the listing.
		System.out.println("pic page 1 of size 1: " + pics.getPicList("/example/", 1, 1).getData().get(0).filename);
		// Only the first argument's picture is checked and deleted. The others remain until
		// deleteDir is called on the folder.
		String first = new File(args[0]).getName();
		System.out.println("pic " + first + " exists: " + pics.isFileExist("/example/", first).getData());
		System.out.println("pic " + first + " deleted: " + pics.deletePic("/example/", first).isSuccess());
		System.out.println("pic folder removed: " + pics.deleteDir("/example/").isSuccess());

		System.out.println("official: " + OfficialServiceFactory.getOfficialService().invoke("user.get:1.0", "get", new Object[] { "nick" }));

		// UpSMSForwardingTest shows that a later registration replaces an earlier one, so the
		// invoke call below reaches this invoker.
		UpSMSForwarding.setUpSMSInvoker(new UpSmsInvoker() {
			public void invoke(UpSMSContent content) {
				System.out.println("sms from " + content.getMobile() + ": " + content.getText());
			}
		}, "appKey", "secret");
		UpSMSContent sms = new UpSMSContent(); // platform: delivers an uplink SMS
		sms.setMobile("13800000000");
		sms.setText("hello");
		UpSMSForwarding.getUpSmsInvoker().invoke(sms);

		AbstractShardingTask sharding = new AbstractShardingTask() {
			public ShardingSet take(String[] args) {
				ShardingSet set = new ShardingSet(true);
				set.add("0-99");
				set.add("100-199");
				return set;
			}

			public String run(String[] args) {
				return "shard " + args[0] + " done";
			}
		};
		TaskConfig config = new TaskConfig(); // platform: the task's configuration, then each shard run
		config.setTaskFile("task.xml");
		config.setFileEncoding("UTF-8");
		System.out.println("task config: " + config.getTaskFile() + ", " + config.getFileEncoding());
		// take ignores its arguments here and returns two shards. Each shard is passed back as
		// args[0], which prints "shard 0-99 done" and then "shard 100-199 done".
		for (String shard : sharding.take(new String[0])) {
			System.out.println(sharding.run(new String[] { shard }));
		}

		PrefetchTask prefetch = new PrefetchTask();
		PrefetchSet rows = new StubPrefetchSet(); // platform: loads two rows, then runs the task on them
		for (int id = 1; id <= 2; id++) {
			StubPrefetchSet.StubRow row = new StubPrefetchSet.StubRow();
			row.put("id", id);
			rows.add(row);
		}
		// The set returned by beforeRun is the one iterated and handed to afterRun. TaskTest shows
		// that the default returns the same object.
		rows = prefetch.beforeRun(new String[0], rows);
		PrefetchRun runAnnotation = PrefetchTask.class.getMethod("run", String[].class, PrefetchSet.Row.class).getAnnotation(PrefetchRun.class);
		// TaskTest shows the default SQL path is prefetchSql.xml.
		System.out.println("prefetch concurrency " + runAnnotation.concurrency() + ", sql " + prefetch.getPrefetchSqlPath());
		for (PrefetchSet.Row row : rows) {
			prefetch.run(new String[0], row);
		}
		// TaskTest shows the default afterRun returns null, so this prints null.
		System.out.println("prefetch afterRun: " + prefetch.afterRun(new String[0], rows));

		// FetchurlParamTest shows the token belongs to the current thread and may be at most 20
		// characters. After cleanToken the second print shows null.
		FetchurlParam.setToken("example-token");
		System.out.println("fetch token: " + FetchurlParam.getToken());
		FetchurlParam.cleanToken();
		System.out.println("fetch token after clean: " + FetchurlParam.getToken());

		WebEncodingRewriter rewriter = new WebEncodingRewriter() {
			public String rewriteRequestEncoding(String encoding, String contentType, String requestUri) {
				// For /gbk/index this returns GBK. Any other URI keeps the encoding the container
				// passed in.
				return requestUri.startsWith("/gbk/") ? "GBK" : encoding;
			}

			public String rewriteResponseEncoding(String encoding, String contentType, String requestUri) {
				// text/html starts with "text/", so the response line prints UTF-8 instead of
				// ISO-8859-1.
				return contentType.startsWith("text/") ? "UTF-8" : encoding;
			}
		};
		// platform: the web container asks for one request's and one response's encoding
		System.out.println("request encoding: " + rewriter.rewriteRequestEncoding("ISO-8859-1", "text/html", "/gbk/index"));
		System.out.println("response encoding: " + rewriter.rewriteResponseEncoding("ISO-8859-1", "text/html", "/gbk/index"));
	}
}
