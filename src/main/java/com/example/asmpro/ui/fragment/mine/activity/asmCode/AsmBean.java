package com.example.asmpro.ui.fragment.mine.activity.asmCode;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of my/asm_show: one page of device codes.
 */
public class AsmBean extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page holder; the rows sit in data.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One device code; status 0 means unused.
         */
        public static class DataBean {

            private String id;
            private int status;
            private String add_time;
            @JSONField(name = "code")
            private String codeX;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }
        }
    }
}
