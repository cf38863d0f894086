/*
 * Runtime-retained, type-level annotation carrying an int cmd, so reflection can read a class's
 * command number at run time.
 */
package com.green.control.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义注解
 * cmd 为对应的命令号
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HandlerContract {
	int cmd();
}
