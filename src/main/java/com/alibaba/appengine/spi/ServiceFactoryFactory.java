package com.alibaba.appengine.spi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 按接口查找平台注册的服务工厂。
 * The implementation is named on the first line of the class-path resource
 * META-INF/services/&lt;interface name&gt;, and a new instance is created on every call.
 */
public class ServiceFactoryFactory {

	/**
	 * Returns the registered factory without a type check, so that callers' casts fail on a wrong
	 * registration. Throws IllegalStateException when nothing is registered for the interface.
	 */
	public static Object getFactory(Class<?> type) {
		ClassLoader loader = ServiceFactoryFactory.class.getClassLoader();
		String className = readClassName(loader, "META-INF/services/" + type.getName());
		if (className == null) {
			throw new IllegalStateException("No factory registered for " + type.getName());
		}
		try {
			return Class.forName(className, true, loader).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create factory " + className + " for " + type.getName(), e);
		}
	}

	private static String readClassName(ClassLoader loader, String resource) {
		InputStream in = loader.getResourceAsStream(resource);
		if (in == null) {
			return null;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int comment = line.indexOf('#');
				String name = (comment < 0 ? line : line.substring(0, comment)).trim();
				if (name.length() > 0) {
					return name;
				}
			}
			return null;
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + resource, e);
		}
	}
}
