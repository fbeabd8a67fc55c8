package com.example.asmpro.ui.fragment.find.bean;

/**
 * Reply of Information/news_class: the news categories, in the shape of the post categories.
 */
public class InformationClassBean extends PostClassBean {
}
