package com.ralvevex.barbershop.util

/**
 * Each builder returns null for a null name, so callers can fall back with ?:.
 */
fun imageUrl(imageName: String?) = imageName?.let {
    "https://api.server.example/uploads/images/$it"
}

fun videoUrl(videoName: String?) = videoName?.let {
    "https://api.server.example/uploads/videos/$it"
}

fun audioUrl(audioName: String?) = audioName?.let {
    "https://api.server.example/uploads/sounds/$it"
}

fun fileUrl(fileName: String?) = fileName?.let {
    "https://api.server.example/uploads/files/$it"
}
