package com.example.asmpro.ui.fragment.find.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Information/my_commet: the user's comments, each with its post.
 */
public class BeanMyComment extends BaseData {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A post with one comment of the user on it.
         */
        public static class DataBean extends BeanMyPost.DataBeanX.DataBean {
            private CommentListBean comment_list;

            /**
             * The user's comment: one object, not a list.
             */
            public CommentListBean getComment_list() {
                return comment_list;
            }

            public void setComment_list(CommentListBean comment_list) {
                this.comment_list = comment_list;
            }

            public static class CommentListBean {
                private int id;
                private String user_img;
                private String content;
                private String add_time;

                /**
                 * Comment id, used to delete it.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUser_img() {
                    return user_img;
                }

                public void setUser_img(String user_img) {
                    this.user_img = user_img;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * Unix seconds.
                 */
                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }
            }
        }
    }
}
