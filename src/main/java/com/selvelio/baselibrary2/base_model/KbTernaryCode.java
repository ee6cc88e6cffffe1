/*
 * Three-state int constants (unknown, yes, no) grouped in an annotation kept only in source.
 */
package com.selvelio.baselibrary2.base_model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KbTernaryCode {

	int TERNARY_UNKNOWN = 0;

	int TERNARY_YES = 1;

	int TERNARY_NO = -1;

}
