package com.example.asmpro.ui.fragment.find.bean;

/**
 * Reply of Information/my_like: the posts the user has liked, in the rows of the user's own posts.
 */
public class BeanMyFabulous extends BeanMyPost {
}
