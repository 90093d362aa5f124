/*
 * Holds one private word field, marked Keep so shrinking tools retain it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyHomeBean {
    @Keep
    private String word;
}
