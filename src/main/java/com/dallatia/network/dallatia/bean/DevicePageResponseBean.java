/*
 * Holds a three-level tree of titled entries that Gson fills from a JSON object. The "main" key
 * lists Main entries, each Main lists Sub entries under "sub", and each Sub lists Pages entries
 * under "pages", each of which adds a "page" string. Every level also carries a "title" string.
 * The classes only store data through getters and setters, and each toString prints its own level
 * and then calls down into the next.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class DevicePageResponseBean {
    @SerializedName("main")
    private List<Main> main;

    public List<Main> getMain() {
        return main;
    }

    public void setMain(List<Main> main) {
        this.main = main;
    }

    /**
     * Declared without static, so each Pages instance is bound to an enclosing
     * DevicePageResponseBean. Building one by hand needs an outer instance, as in outer.new
     * Pages(), unlike the static Sub and Main classes.
     */
    public class Pages {
        @SerializedName("page")
        private String page;
        @SerializedName("title")
        private String title;

        public String getPage() {
            return page;
        }

        public String getTitle() {
            return title;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "Pages{" +
                    "title='" + title + '\'' +
                    ", page='" + page + '\'' +
                    '}';
        }
    }

    public static class Sub {
        @SerializedName("pages")
        private List<Pages> pages;
        @SerializedName("title")
        private String title;

        public List<Pages> getPages() {
            return pages;
        }

        public String getTitle() {
            return title;
        }

        public void setPages(List<Pages> pages) {
            this.pages = pages;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "Sub{" +
                    "title='" + title + '\'' +
                    ", pages=" + pages +
                    '}';
        }
    }

    public static class Main {
        @SerializedName("sub")
        private List<Sub> sub;
        @SerializedName("title")
        private String title;

        public List<Sub> getSub() {
            return sub;
        }

        public String getTitle() {
            return title;
        }

        public void setSub(List<Sub> sub) {
            this.sub = sub;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "Main{" +
                    "title='" + title + '\'' +
                    ", sub=" + sub +
                    '}';
        }
    }

    /**
     * Wraps main in a one-element array before printing, so the list appears inside an extra pair
     * of brackets, for example main=[[Main{...}]]. An unset main prints as main=[null] rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "DevicePageResponseBean{" +
                "main=" + Arrays.toString(new List[]{main}) +
                '}';
    }
}
